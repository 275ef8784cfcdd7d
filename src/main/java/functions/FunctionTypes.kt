package functions

// Names the decompiled code gives Kotlin's function types (gap-map "Obfuscated helpers").
typealias ComposeBlock = () -> Any?
typealias Action = () -> Unit
/**
 * These are aliases only, so a lambda of the same shape fits without conversion.
 */
typealias ResultBlock<T> = (T) -> Unit
typealias NodeUpdateBlock<A, B> = (A, B) -> Unit
typealias ModifierMaterializer<A, B, C, R> = (A, B, C) -> R
