// Stand-in for an R8-merged lambda group holding a token source and executor (TokenProvider) (not served).
package app.tasks;

public class TokenProvider {
    public TokenProvider(int a0, Object a1, Object a2) {
    }

    public Object tokenSource;
    public Object executorService;
}
