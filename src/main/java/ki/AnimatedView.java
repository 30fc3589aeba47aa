package ki;

/**
 * A view with a busy animation (SubmitButton): the interaction actions start it while their
 * request runs and stop it when the answer comes.
 */
public interface AnimatedView {

    void animStart();

    void animStop();
}
