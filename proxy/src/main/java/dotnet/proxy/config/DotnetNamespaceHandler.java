/*
 * Maps this namespace's config and execute XML elements to their parsers, so Spring builds the
 * adapter and processor beans from them.
 */
package dotnet.proxy.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class DotnetNamespaceHandler extends NamespaceHandlerSupport {

    public DotnetNamespaceHandler() {
    }

    @Override
    public void init() {
        registerBeanDefinitionParser("config", new DotNetConnectorConfigDefinitionParser());
        registerBeanDefinitionParser("execute", new ExecuteDefinitionParser());
    }
}
