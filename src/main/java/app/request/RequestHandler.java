package app.request;

/**
 * The handler a pending request of RequestRegistry is kept with (RequestRegistry.PendingRequest);
 * nothing calls a member of it.
 */
public interface RequestHandler {
}
