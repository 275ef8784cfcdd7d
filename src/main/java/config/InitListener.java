package config;

/** Told when the app's settings pages are ready. */
public interface InitListener {
    void onInit();
}
