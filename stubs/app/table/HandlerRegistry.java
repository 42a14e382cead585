// Plain stand-in: the registry behind a RegistryHandler; nothing shows what it holds.
package app.table;

public class HandlerRegistry {}
