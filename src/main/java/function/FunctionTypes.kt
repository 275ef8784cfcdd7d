package function

// Name the decompiled code gives Kotlin's two-argument function type (gap-map "Obfuscated helpers").
typealias NodeUpdateBlock<A, B> = (A, B) -> Unit
