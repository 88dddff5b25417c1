/*
 * A LinkedList that rejects duplicates by mirroring its elements in a HashSet: add, addAll,
 * addFirst and add at an index check the set first, and the remove methods here drop the element
 * from it too. containsElement answers from the set in constant time instead of scanning the list.
 */
package com.priridex.fabric.misc;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public class UniqueLinkedList<T> extends LinkedList<T> {

    private static final long serialVersionUID = 1L;
    private final Set<T> set;

    public UniqueLinkedList() {
        set = new HashSet<>();
    }

    @Override
    public boolean add(T e) {
        // set.add returns false for an element equal to one already held, so adding "a" twice
        // keeps one "a".
        if (set.add(e)) {
            return super.add(e);
        } else {
            return false;
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        // Collects only new elements, so duplicates inside c are dropped too: adding [a, b, a] to
        // an empty list stores [a, b].
        List<T> list = new LinkedList<>();
        for (T element : c) {
            if (set.add(element)) {
                list.add(element);
            }
        }
        return super.addAll(list);
    }

    @Override
    public void addFirst(T e) {
        if (set.add(e)) {
            super.addFirst(e);
        }
    }

    @Override
    public void clear() {
        set.clear();
        super.clear();
    }

    public boolean containsElement(T e) {
        return set.contains(e);
    }

    @Override
    public boolean remove(Object o) {
        // Each element is held once, so removing its first occurrence removes it fully from both.
        set.remove(o);
        return super.remove(o);
    }

    @Override
    public T removeLast() {
        // getLast throws on an empty list before the set is touched.
        set.remove(this.getLast());
        return super.removeLast();
    }

    @Override
    public T removeFirst() {
        // pop() and remove() come through here too.
        T e = super.removeFirst();
        set.remove(e);
        return e;
    }

    @Override
    public T poll() {
        T e = super.poll();
        set.remove(e);
        return e;
    }

    @Override
    public T remove(int index) {
        T e = super.remove(index);
        set.remove(e);
        return e;
    }

    /**
     * iterator() and listIterator() come through here; an element removed through them leaves the
     * set too.
     */
    @Override
    public ListIterator<T> listIterator(int index) {
        final ListIterator<T> iterator = super.listIterator(index);
        return new ListIterator<T>() {
            // The element last returned by next or previous, which remove needs because the
            // wrapped iterator does not return what it removes.
            private T last;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public T next() {
                return last = iterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return iterator.hasPrevious();
            }

            @Override
            public T previous() {
                return last = iterator.previous();
            }

            @Override
            public int nextIndex() {
                return iterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return iterator.previousIndex();
            }

            @Override
            public void remove() {
                iterator.remove();
                // Runs after the wrapped remove, so an illegal remove throws before the set
                // changes.
                set.remove(last);
            }

            @Override
            public void set(T e) {
                iterator.set(e);
            }

            @Override
            public void add(T e) {
                iterator.add(e);
            }
        };
    }

    @Override
    public void add(int index, T element) {
        if (set.add(element)) {
            super.add(index, element);
        }
    }
}
