/*
 * Turns a config XML element into a singleton Spring bean definition for the license-checking
 * connector adapter. Its init and destroy methods are set when needed, and four attributes
 * (assemblyType, assemblyPath, scope, fullTrust) are copied into bean properties of the same
 * names. The definition is marked so that parsing does not recurse into it, and then it is
 * returned to Spring.
 */
package dotnet.proxy.config;

import dotnet.proxy.adapters.DotNetConnectorLicenseChecker;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public class DotNetConnectorConfigDefinitionParser extends AbstractDefinitionParser {

    @Override
    public BeanDefinition parse(Element element, ParserContext parserContext) {
        parseConfigName(element);
        BeanDefinitionBuilder builder = BeanDefinitionBuilder.rootBeanDefinition(DotNetConnectorLicenseChecker.class.getName());
        // Singleton scope gives one adapter instance per container for this config element.
        builder.setScope("singleton");
        setInitMethodIfNeeded(builder, DotNetConnectorLicenseChecker.class);
        setDestroyMethodIfNeeded(builder, DotNetConnectorLicenseChecker.class);

        parseProperty(builder, element, "assemblyType", "assemblyType");
        parseProperty(builder, element, "assemblyPath", "assemblyPath");
        parseProperty(builder, element, "scope", "scope");
        parseProperty(builder, element, "fullTrust", "fullTrust");
        BeanDefinition definition = builder.getBeanDefinition();
        setNoRecurseOnDefinition(definition);
        return definition;
    }
}
