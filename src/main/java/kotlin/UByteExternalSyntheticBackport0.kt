/*
 * The companion's @JvmStatic functions can be called from Java as plain static methods, each
 * passing its remaining arguments unchanged to one call on its first argument.
 */
package kotlin

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import java.util.concurrent.CompletionStage
import java.util.concurrent.Executor
import java.util.function.BiConsumer
import java.util.function.Consumer
import java.util.stream.IntStream

// Static wrappers that forward to newer platform and library methods
class UByteExternalSyntheticBackport0(): Any() {
    companion object {
        /**
         * Emits UTF-16 code units, so a surrogate pair gives two values.
         */
        @JvmStatic fun charStream(sequence: CharSequence): IntStream {
            return sequence.chars()
        }

        /**
         * The returned stage ends with stage's result or exception once consumer has run.
         */
        @JvmStatic fun whenComplete(stage: CompletionStage<Any?>, consumer: BiConsumer<Any?, Throwable?>): CompletionStage<Any?> {
            return stage.whenComplete(consumer)
        }

        /**
         * consumer runs on executor; signal may be null.
         */
        @JvmStatic fun getCurrentLocation(manager: LocationManager, s: String, signal: CancellationSignal?, executor: Executor, consumer: Consumer<Location>) {
            manager.getCurrentLocation(s, signal, executor, consumer)
        }

        /**
         * Here a surrogate pair yields one code point value.
         */
        @JvmStatic fun codePointStream(sequence: CharSequence): IntStream {
            return sequence.codePoints()
        }
    }
}
