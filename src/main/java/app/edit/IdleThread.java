/*
 * Thread whose constructor ignores its session argument and whose run does nothing.
 */
package app.edit;

public class IdleThread extends Thread {

    public IdleThread(EditSession editSession) {
    }

    @Override
    public void run() {
    }
}
