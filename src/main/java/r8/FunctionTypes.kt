package r8

// Names the decompiled code gives Kotlin's function types (gap-map "Obfuscated helpers").
typealias ComposeBlock = () -> Unit
/**
 * A short alias for a one-argument function type.
 */
typealias l<T, R> = (T) -> R
