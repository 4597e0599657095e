/*
 * Runs GenOneMany with command-line arguments, captures what it prints and checks the output
 * format. The expected output is a node count, then edges forming a tree, then two labelled node
 * lists. The helper find walks parent links so the test can reject any edge that would close a
 * cycle. A second test expects an AssertionError when more labelled nodes are requested than
 * exist.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import org.junit.Test;

public class GenOneManyTest {

    /**
     * Swaps System.out for a buffer. The finally block restores it even when main throws, so later
     * tests still print normally.
     */
    private static String generate(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            GenOneMany.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void printsTreeAndLabelledNodes() {
        int n = 30, k1 = 6, k2 = 9;
        String text = generate("30", "6", "9");
        Scanner in = new Scanner(text);
        assertEquals(n, in.nextInt());
        int[] root = new int[n + 1];
        for (int i = 1; i <= n; i++) {
            root[i] = i;
        }
        for (int i = 1; i < n; i++) {
            // Both ends sharing a root means a cycle. With n-1 acyclic edges over n nodes, the
            // edges must form a tree.
            int a = find(root, node(in, n));
            int b = find(root, node(in, n));
            assertTrue("edge closes a cycle", a != b);
            root[a] = b;
        }
        Set<Integer> labelled = new HashSet<>();
        assertEquals(k1, in.nextInt());
        for (int i = 1; i <= k1; i++) {
            // HashSet.add returns false on a repeat, so no node may be labelled twice across both
            // lists.
            assertTrue(labelled.add(node(in, n)));
            assertEquals(i, in.nextInt());
        }
        assertEquals(k2, in.nextInt());
        for (int i = 0; i < k2; i++) {
            assertTrue(labelled.add(node(in, n)));
            int label = in.nextInt();
            assertTrue(label >= 1 && label <= k1);
        }
        assertTrue(!in.hasNext());
        // Running again with the same arguments must print identical text.
        assertEquals(text, generate("30", "6", "9"));
    }

    private static int node(Scanner in, int n) {
        int node = in.nextInt();
        assertTrue(node >= 1 && node <= n);
        return node;
    }

    private static int find(int[] root, int node) {
        while (root[node] != node) {
            node = root[node];
        }
        return node;
    }

    @Test(timeout = 10000)
    public void refusesMoreLabelledNodesThanNodes() {
        // 3 + 3 distinct labelled nodes cannot fit in 5 nodes. The timeout fails the test if
        // generation runs longer than 10 seconds.
        assertThrows(AssertionError.class, () -> generate("5", "3", "3"));
    }
}
