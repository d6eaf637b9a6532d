// Stand-in: R8 name for the logging base class of a library not identified here (b = level, a = message hook, c/d/e/h = debug/error/info/warn writers, g = log); app.logging.AndroidLogger extends it, nothing in the app builds one.
package b4;

public abstract class i_2 {
    public Object b;

    protected i_2(Object level) {
        this.b = level;
    }

    public abstract String a(String message);

    public abstract void c(String tag, String message);

    public abstract void d(String tag, String message);

    public abstract void e(String tag, String message);

    public abstract void h(String tag, String message);

    /** log(level, tag, message, timeMillis): hands the message to the writer of its level */
    public void g(Enum<?> level, String tag, String message, long timeMillis) {
        String text = a(message);
        switch (level.name()) {
            case "DEBUG": c(tag, text); break;
            case "INFO": e(tag, text); break;
            case "WARN": h(tag, text); break;
            case "ERROR": d(tag, text); break;
            default: break;
        }
    }
}
