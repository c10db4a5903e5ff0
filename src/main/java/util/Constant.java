package util;

/**
 * The school server's address. No real server is known: it points at this machine, where the
 * stand-in in stubs/ listens. Requests, pictures and documents are all this address + a path.
 */
public class Constant {
    public static final String BASE_URL = "http://localhost:8080/";
}
