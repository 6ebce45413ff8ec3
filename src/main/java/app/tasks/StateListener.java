/*
 * Receives start, stop, pause and resume notifications naming the UseCase.
 */
package app.tasks;

public interface StateListener {
    void onStarted(UseCase useCase);

    void onStopped(UseCase useCase);

    void onPaused(UseCase useCase);

    void onResumed(UseCase useCase);
}
