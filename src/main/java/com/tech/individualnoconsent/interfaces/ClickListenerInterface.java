package com.tech.individualnoconsent.interfaces;

/** Taps on a list row and on its reply (download) action. */
public interface ClickListenerInterface {
    void onItemClick(int position);

    void onItemClickReply(int position);
}
