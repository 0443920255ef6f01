package com.dalmeria.installer;

public class PackageSizes
{
	/**
	 * Both sizes are decimal digit strings, so callers must parse them before any arithmetic.
	 */
	public static final String getIApkSize() { return "31699858"; }
	public static final String getITotalSize() { return "1540997714"; }
}
