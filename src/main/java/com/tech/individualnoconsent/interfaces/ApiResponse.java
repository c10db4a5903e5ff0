package com.tech.individualnoconsent.interfaces;

/** Receives a server reply, on the main thread, with the tag that its request was sent with. */
public interface ApiResponse {
    void getResponse(Object response, Object serviceName);
}
