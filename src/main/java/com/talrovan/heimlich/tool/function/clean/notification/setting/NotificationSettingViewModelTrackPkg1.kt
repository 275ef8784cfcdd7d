/*
 * Identity mapping that returns a package name unchanged as a CharSequence.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

internal object PkgNameTransform : (String) -> CharSequence {
    override fun invoke(pkgName: String): CharSequence = pkgName
}
