package dispatch;

import java.util.Map;

/** Stand-in for the ads SDK's initialization status: adapter class name to its status. */
public interface Dispatcher {
    Map getInitializers();
}
