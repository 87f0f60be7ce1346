package lt.lanvifen.tsa.host

import java.util.TreeMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Fresco's native memory (`libimagepipeline`, a device part that this JVM lacks): the image pipeline
 * keeps each downloaded image in a `NativeMemoryChunk`, whose native calls are answered here from byte arrays kept
 * under made-up addresses. The images are decoded by Android's own `BitmapFactory`, as on the device. Registered by
 * [HostRunner], which instruments the chunk class for it.
 */
@Implements(className = DeviceImagePipeline.CHUNK, isInAndroidSdk = false)
class DeviceImagePipeline {
    companion object {
        const val CHUNK = "com.facebook.imagepipeline.memory.NativeMemoryChunk"

        /** The allocated blocks by their start address; an address inside a block points into it. */
        private val blocks = TreeMap<Long, ByteArray>()
        private var next = 0x1000L

        private fun at(address: Long): Pair<ByteArray, Int> = synchronized(blocks) {
            val block = blocks.floorEntry(address) ?: error("no native memory at $address")
            block.value to (address - block.key).toInt()
        }

        /** Instead of loading the native library. */
        @JvmStatic @Implementation
        fun __staticInitializer__() {}

        @JvmStatic @Implementation
        fun nativeAllocate(size: Int): Long = synchronized(blocks) {
            val address = next
            next += size + 16L
            blocks[address] = ByteArray(size)
            address
        }

        @JvmStatic @Implementation
        fun nativeFree(address: Long) {
            synchronized(blocks) { blocks.remove(address) }
        }

        @JvmStatic @Implementation
        fun nativeCopyToByteArray(from: Long, to: ByteArray, offset: Int, count: Int) {
            val (block, start) = at(from)
            System.arraycopy(block, start, to, offset, count)
        }

        @JvmStatic @Implementation
        fun nativeCopyFromByteArray(to: Long, from: ByteArray, offset: Int, count: Int) {
            val (block, start) = at(to)
            System.arraycopy(from, offset, block, start, count)
        }

        @JvmStatic @Implementation
        fun nativeMemcpy(to: Long, from: Long, count: Int) {
            val (source, s) = at(from)
            val (target, t) = at(to)
            System.arraycopy(source, s, target, t, count)
        }

        @JvmStatic @Implementation
        fun nativeReadByte(address: Long): Byte = at(address).let { (block, i) -> block[i] }
    }
}
