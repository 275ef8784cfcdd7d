package callback

// Names the decompiled code gives Kotlin's function types (gap-map "Obfuscated helpers").
typealias ComposeBlock = () -> Unit
/**
 * Aliases only: any (A, B) -> Unit lambda fits, and no new type is made.
 */
typealias NodeUpdateBlock<A, B> = (A, B) -> Unit
