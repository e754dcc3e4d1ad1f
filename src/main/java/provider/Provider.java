package provider;

import binding.InstanceSource;

/** Classes implementing this interface know how to provide instances on request. */
public interface Provider extends InstanceSource {}
