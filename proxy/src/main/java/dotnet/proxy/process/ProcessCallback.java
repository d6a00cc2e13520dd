/*
 * Unit of work that runs against an object O and declares its managed exceptions and whether it is
 * protected.
 */
package dotnet.proxy.process;

import java.util.List;

public interface ProcessCallback<T, O> {
    public T process(O object) throws Exception;

    public List<Class> getManagedExceptions();

    public boolean isProtected();
}
