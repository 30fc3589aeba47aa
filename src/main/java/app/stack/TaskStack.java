package app.stack;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack {

    public Stack<Runnable> tasks = new Stack<>();

    public void runAllAndClear() {
        if (isEmpty()) {
            return;
        }
        // Runs run() on every entry in push order, bottom to top, not pop order, then empties the
        // stack.
        Iterator<Runnable> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        tasks.clear();
    }

    public void push(Runnable task) {
        this.tasks.push(task);
    }

    public boolean isEmpty() {
        return this.tasks.isEmpty();
    }

    public Runnable pop() {
        return this.tasks.pop();
    }
}
