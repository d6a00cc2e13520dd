/*
 * Contract for objects that supply a process template typed to their own object type O.
 */
package dotnet.proxy.process;

public interface ProcessAdapter<O> {

    public abstract <T> ProcessTemplate<T, O> getProcessTemplate();

}
