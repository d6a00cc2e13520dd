/*
 * Turns an execute XML element into a bean definition for the processor that invokes a method by
 * name. The definition is linked to its config through parseConfigRef and takes the methodName
 * attribute. It is then passed to attachProcessorDefinition before being returned.
 */
package dotnet.proxy.config;

import dotnet.proxy.processors.ExecuteMessageProcessor;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public class ExecuteDefinitionParser extends AbstractDefinitionParser {

    @Override
    public BeanDefinition parse(Element element, ParserContext parserContext) {

        BeanDefinitionBuilder builder = BeanDefinitionBuilder.rootBeanDefinition(ExecuteMessageProcessor.class.getName());
        // Prototype scope makes Spring create a new processor instance on each request for this
        // bean, rather than sharing one.
        builder.setScope("prototype");
        
        parseConfigRef(element, builder);
        parseProperty(builder, element, "methodName", "methodName");

        BeanDefinition definition = builder.getBeanDefinition();
        setNoRecurseOnDefinition(definition);
        attachProcessorDefinition(parserContext, definition);
        return definition;
    }
}
