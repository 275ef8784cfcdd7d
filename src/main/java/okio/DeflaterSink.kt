/*
 * Compresses written bytes with a Deflater and places the output in a wrapped sink's buffer. write
 * feeds input one segment at a time and calls deflate after each. flush forces a sync flush, and
 * close finishes the stream, ends the deflater and closes the sink in that order, rethrowing the
 * first failure.
 */
package okio

import java.util.zip.Deflater

class DeflaterSink(
    sink: RealBufferedSink,
    private val deflater: Deflater,
) : Sink {
    private val sink: BufferedSink = sink

    private var closed = false

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0) {
            val head = source.head!!

            // Only the head segment's readable bytes are fed in one pass. For example, if 10000
            // bytes are requested and the head holds 8192, this pass feeds 8192 and the next loop
            // feeds the remaining 1808.
            val toDeflate = minOf(remaining, head.limit - head.pos).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)

            deflate(false)

            // Size and position advance only after deflate returns, because the deflater reads
            // straight from the segment array.
            source.size -= toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }

            remaining -= toDeflate
        }
    }

    /**
     * Deflates into the sink buffer's writable tail segment until no output is produced and the
     * deflater needs input. Each complete segment is emitted as it fills.
     */
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            val deflated: Int
            val s = buffer.writableSegment(1)

            deflated =
                if (syncFlush) {
                    deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit, Deflater.SYNC_FLUSH)
                } else {
                    deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit)
                }

            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // A tail segment that received no bytes is popped and recycled, so the buffer
                // keeps no empty segment.
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun flush() {
        deflate(syncFlush = true)
        sink.flush()
    }

    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, the deflater
        // and the sink are still closed.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            deflate(syncFlush = false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            // A later failure is dropped in favour of the first one.
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        // Set even when a step failed, so a second close returns at once.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout() = sink.timeout()

    override fun toString() = "DeflaterSink($sink)"
}
