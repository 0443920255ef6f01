package com.dalmeria.installer;

/**
 * Supplies fixed size figures as decimal strings rather than numbers.
 */
public class PackageSizes
{
	public static final String getApkSize() { return "31699858"; }
	public static final String getTotalSize() { return "1540997714"; }
}
