package dotnet.proxy;

/**
 * Stands for the .NET type in the tests: it counts its calls.
 */
public class Tally {

    /**
     * Kept per instance, so the count shows whether an instance was reused.
     */
    private int calls;

    public String count(String payload) {
        // Pre-increment, so the first call on an instance gives "a 1".
        return payload + " " + ++calls;
    }

    public String shout(String payload) {
        return payload.toUpperCase();
    }
}
