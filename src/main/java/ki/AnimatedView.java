package ki;

/**
 * A view that shows a running animation while its action is in progress, as SubmitButton does.
 */
public interface AnimatedView {

    void animStart();

    void animStop();
}
