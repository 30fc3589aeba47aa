package device;

/**
 * A device found on the network, wrapping its UPnP description.
 */
public class BaseDevice<T> {
    private final T device;
    private boolean selected;

    public BaseDevice(T device) {
        this.device = device;
    }

    public T getDevice() {
        return device;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
