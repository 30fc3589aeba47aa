package app.stack;

import com.alipay.sdk.m.x.e;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack {

    public Stack<e> tasks = new Stack<>();

    public void runAllAndClear() {
        if (isEmpty()) {
            return;
        }
        // Runs c() on every entry in push order, bottom to top, not pop order, then empties the
        // stack.
        Iterator<e> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            iterator.next().c();
        }
        tasks.clear();
    }

    public void push(e task) {
        this.tasks.push(task);
    }

    public boolean isEmpty() {
        return this.tasks.isEmpty();
    }

    public e pop() {
        return this.tasks.pop();
    }
}
