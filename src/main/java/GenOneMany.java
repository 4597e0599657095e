/*
 * Prints a reproducible random test case: n, then n-1 edges forming a tree over the labels 1..n,
 * then k1 distinct nodes tagged 1..k1, then k2 further distinct nodes, each tagged with a random
 * value in 1..k1. The fixed seed makes equal arguments give equal output. The shared chosen set
 * keeps the nodes in both lists distinct.
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class GenOneMany {

    private int n;
    private int k1;
    private int k2;

    public GenOneMany(int n, int k1, int k2) {
        this.n = n;
        this.k1 = k1;
        this.k2 = k2;
    }

    public void run() {
        System.out.println(n);
        List<Integer> perm = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            perm.add(i + 1);
        }
        Random random = new Random(127);
        Collections.shuffle(perm, random);
        // random tree: each node is linked to one chosen among the earlier nodes
        for (int i = 1; i < n; i++) {
            // Because fa < i, the parent is already in the tree, so no edge closes a cycle; for i
            // = 1, fa is always 0.
            int fa = random.nextInt(i);
            int a = perm.get(fa);
            int b = perm.get(i);
            System.out.println(a + " " + b);
        }
        Set<Integer> chosen = new HashSet<>();

        System.out.println(k1);
        for (int i = 0; i < k1; i++) {
            int c;
            do {
                // This retries until it draws an unused index, and it ends because main requires
                // k1 + k2 <= n.
                c = random.nextInt(n);
            } while (chosen.contains(c));
            chosen.add(c);
            System.out.println(perm.get(c) + " " + (i + 1));
        }
        System.out.println(k2);
        for (int i = 0; i < k2; i++) {
            int c;
            do {
                c = random.nextInt(n);
            } while (chosen.contains(c));
            chosen.add(c);
            // nextInt(k1) throws when k1 is 0 and k2 is positive.
            System.out.println(perm.get(c) + " " + (random.nextInt(k1) + 1));
        }
    }

    public static void main(String[] args) {
        int n = Integer.parseInt(args[0]);
        int k1 = Integer.parseInt(args[1]);
        int k2 = Integer.parseInt(args[2]);
        if(k1 + k2 > n) throw new AssertionError();
        new GenOneMany(n, k1, k2).run();
    }
}
