package upload;

/**
 * The upload an UploadActuator is made for, when its caller names no file yet (the file is set on
 * the actuator before it runs).
 */
public class UploadRequest {
}
