/*
 * Checks small helpers on their own: PDF417 text, numeric and byte compaction; how the symbol grid
 * becomes a scaled matrix; the task executor's disk thread and main-thread posting; the
 * restartable generator sequence; and setting and restoring thread locals from a coroutine
 * context. Robolectric supplies the paused main looper the executor test drives by hand.
 */
package barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import core.executor.ArchTaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.ThreadContextElementKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sequence.GeneratorSequence;

import threading.ThreadContextKt;

/** The library-like files: PDF417 compaction, the symbol grid, the task executor, sequences and thread context. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFilesTest {
    @Test
    public void textCompactionEncodesDigitsAndPunctuationThroughTheirSubModes() {
        StringBuilder sb = new StringBuilder();
        // 'A' = 0, latch to mixed = 28, '1' = 1 in mixed; the odd tail is padded with 29
        assertEquals(2, TextCompactionCodec.encodeText("A1", 0, 2, sb, 0));
        // Pairs pack as first times 30 plus second: (0, 28) gives 28 and (1, 29) gives 59, written
        // 30 + 29. The returned 2 is the sub-mode left in force, changed by the latch.
        assertEquals("" + (char) 28 + (char) (30 + 29), sb.toString());
        sb.setLength(0);
        // 'a' = 0 in lower, shift to punctuation = 29, ';' = 0 in punctuation
        assertEquals(1, TextCompactionCodec.encodeText("a;", 0, 2, sb, 1));
        // Both pairs are (0, 29), so each packs to 29. A shift affects one character only, so the
        // starting sub-mode 1 is returned unchanged.
        assertEquals("" + (char) 29 + (char) 29, sb.toString());
        sb.setLength(0);
        // The expected values match PDF417 numeric compaction: a 1 is put before the digits, and
        // 1123 in base 900 is 1 then 223.
        TextCompactionCodec.encodeNumeric("123", 0, 3, sb);
        assertEquals("" + (char) 1 + (char) 223, sb.toString());
        sb.setLength(0);
        // A single byte comes out as one lead codeword followed by the byte value itself, 200.
        TextCompactionCodec.encodeBinary(new byte[]{(byte) 200}, 0, 1, 0, sb);
        assertEquals("" + (char) 913 + (char) 200, sb.toString());
    }

    @Test
    public void symbolGridScalesRowsBottomUp() {
        // Two rows of one-cell modules. Row 0 marks cell 0 and row 1 marks cell 1, so the row
        // order shows after scaling.
        SymbolGrid grid = new SymbolGrid(2, 1);
        grid.blocks[0].cells[0] = 1;
        grid.blocks[1].cells[1] = 1;
        // Scaling 2 across and 3 down gives 2 × 3 = 6 rows and 86 × 2 = 172 columns. Rows come out
        // bottom-up, so row 0 comes from grid row 1, whose cell 1 fills columns 2 and 3. Row 5
        // comes from grid row 0, whose cell 0 fills columns 0 and 1.
        byte[][] scaled = grid.toScaledMatrix(2, 3);
        assertEquals(6, scaled.length);
        assertEquals(86 * 2, scaled[0].length);
        assertEquals(1, scaled[0][2]);
        assertEquals(1, scaled[0][3]);
        assertEquals(0, scaled[0][0]);
        assertEquals(1, scaled[5][1]);
        assertEquals(0, scaled[5][2]);
    }

    @Test
    public void archTaskExecutorRunsDiskWorkOffTheMainThreadAndPostsBack() throws Exception {
        ArchTaskExecutor executor = ArchTaskExecutor.getInstance();
        assertTrue(executor.isMainThread());
        String[] name = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        // The disk thread must not count as main and is named with a running number.
        ArchTaskExecutor.sIOThreadExecutor.execute(() -> {
            name[0] = Thread.currentThread().getName() + (executor.isMainThread() ? " main" : "");
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(name[0], name[0].matches("arch_disk_io_\\d+"));
        List<String> posted = new ArrayList<>();
        executor.postToMainThread(() -> posted.add("ran"));
        // Posting only queues the task; it runs once the paused main looper is idled.
        assertTrue(posted.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ran"), posted);
    }

    @Test
    public void generatorSequenceStopsAtNullAndRestartsPerIterator() {
        // Starts at 1 and adds one while below 3; null then ends the sequence, giving 1, 2, 3.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, it -> it < 3 ? it + 1 : null);
        assertEquals(List.of(1, 2, 3), SequencesKt.toList(sequence));
        // A second pass gives the same list, so each iterator restarts from the seed. A null seed
        // gives an empty sequence.
        assertEquals(List.of(1, 2, 3), SequencesKt.toList(sequence));
        assertEquals(List.of(), SequencesKt.toList(new GeneratorSequence<Integer>(() -> null, it -> it)));
    }

    @Test
    public void threadContextUpdatesAndRestoresOneOrManyElements() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        first.set("old1");
        second.set("old2");
        CoroutineContext one = ThreadContextElementKt.asContextElement(first, "new1");
        CoroutineContext both = one.plus(ThreadContextElementKt.asContextElement(second, "new2"));

        assertEquals(0, ThreadContextKt.threadContextSize(kotlin.coroutines.EmptyCoroutineContext.INSTANCE));
        // Updating with two elements sets both thread locals; the returned state carries what
        // restore needs to put back "old1" and "old2".
        Object state = ThreadContextKt.updateThreadContext(both, null);
        assertEquals("new1", first.get());
        assertEquals("new2", second.get());
        ThreadContextKt.restoreThreadContext(both, state);
        assertArrayEquals(new String[]{"old1", "old2"}, new String[]{first.get(), second.get()});

        // One element takes the same update and restore path. An empty context has size 0, and
        // updating it returns the shared NO_THREAD_ELEMENTS marker.
        state = ThreadContextKt.updateThreadContext(one, null);
        assertEquals("new1", first.get());
        ThreadContextKt.restoreThreadContext(one, state);
        assertEquals("old1", first.get());
        assertTrue(ThreadContextKt.updateThreadContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null)
                == ThreadContextKt.NO_THREAD_ELEMENTS);
    }
}
