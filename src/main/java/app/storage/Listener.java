package app.storage;

interface Listener {

    void onPage(int progress);

    void onShow();

    void onHide();

    void onClose();
}
