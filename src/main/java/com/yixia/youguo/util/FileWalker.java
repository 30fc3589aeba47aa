/*
 * Walks a directory tree without recursion, using three deques shared by one iterator. Queued
 * files are returned first. Next, each pending directory is listed and moved to a stack of
 * finished directories, and those are returned last, the most recently listed first.
 */
package com.yixia.youguo.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import request.FileItem;

public class FileWalker implements Iterable<FileItem<File>> {

    public ArrayDeque<File> pendingDirs = new ArrayDeque<>();
    public ArrayDeque<File> doneDirs = new ArrayDeque<>();
    public ArrayDeque<File> fileQueue = new ArrayDeque<>();

    /**
     * A single shared instance, so iterating a second time continues the same walk.
     */
    public final Iterator<FileItem<File>> walkIterator = new Iterator<FileItem<File>>() {

        @Override
        public boolean hasNext() {
            return !fileQueue.isEmpty() || !pendingDirs.isEmpty() || !doneDirs.isEmpty();
        }

        @Override
        public FileItem<File> next() {

            if (!fileQueue.isEmpty()) {
                return new FileItem<>(fileQueue.pollFirst());
            }
            if (!pendingDirs.isEmpty()) {
                File dir = pendingDirs.pop();
                doneDirs.push(dir);
                listDirectory(dir);
                // Listing a directory yields a FileItem wrapping null, which callers have to skip;
                // next returns null once every deque is empty.
                return new FileItem<>(null);
            }
            if (!doneDirs.isEmpty()) {
                return new FileItem<>(doneDirs.pop());
            }
            return null;
        }
    };

    public FileWalker addRoot(File rootContent, boolean firstShallow) {
        // With true the root itself is returned later in the walk; with false only its contents
        // are queued.
        if (firstShallow) {
            pendingDirs.push(rootContent);
        } else {
            listDirectory(rootContent);
        }
        return this;
    }

    public final void listDirectory(File dir) {
        if(dir==null || !dir.exists() || !dir.isDirectory()){
            return;
        }
        File[] listed = dir.listFiles();
        if (listed != null && listed.length != 0) {
            for (File f : listed) {
                if (f.isDirectory()) {
                    // Subdirectories are stacked, so the last one listed is opened first, while
                    // files keep their listing order.
                    pendingDirs.push(f);
                } else {
                    fileQueue.addLast(f);
                }
            }
        }
    }

    @NonNull
    @Override
    public Iterator<FileItem<File>> iterator() {
        return walkIterator;
    }


}
