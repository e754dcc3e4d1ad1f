/*
 * Yields start, start+step, and so on up to end, with reaching end counted as the last value.
 */
package range;

import java.util.NoSuchElementException;

import iteration.PrimitiveIntIterator;

/** Iterates over an arithmetic progression of int values, end included. */
public final class IntRangeIterator extends PrimitiveIntIterator {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // An empty range, such as start 5, end 3, step 1, sets hasMore false and parks next on
        // end.
        this.hasMore = step > 0 ? start <= end : start >= end;
        this.next = hasMore ? start : end;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Only equality with end stops the walk, so end must be reachable by whole steps; for
        // example 1, 7, 3 gives 1, 4, 7.
        if (value == end) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
