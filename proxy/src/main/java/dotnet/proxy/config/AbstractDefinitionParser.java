package dotnet.proxy.config;

import java.util.List;

import org.mule.api.lifecycle.Disposable;
import org.mule.api.lifecycle.Initialisable;
import org.mule.config.spring.MuleHierarchicalBeanDefinitionParserDelegate;
import org.mule.config.spring.parsers.generic.AutoIdUtils;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.xml.BeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

/**
 * Helpers shared by the config and execute parsers: they copy XML attributes into bean
 * properties and hook the resulting definitions into Mule's configuration.
 */
public abstract class AbstractDefinitionParser implements BeanDefinitionParser {

    /**
     * Gives an unnamed config element a unique name, so that Mule registers its bean under it.
     */
    protected void parseConfigName(Element element) {
        // A name already given is kept. Only a missing or blank name gets one generated from the
        // "dotnet-config" prefix.
        if (AutoIdUtils.blankAttribute(element, "name")) {
            element.setAttribute("name", AutoIdUtils.getUniqueName(element, "dotnet-config"));
        }
    }

    /**
     * Copies the attribute, when the element has it, into the bean property.
     */
    protected void parseProperty(BeanDefinitionBuilder builder, Element element, String attributeName, String propertyName) {
        // A missing or blank attribute leaves the property unset, so the bean keeps its default
        // instead of receiving an empty string.
        if (!AutoIdUtils.blankAttribute(element, attributeName)) {
            builder.addPropertyValue(propertyName, element.getAttribute(attributeName));
        }
    }

    /**
     * The phase name doubles as the method name, so Spring calls initialise on the bean when it
     * creates it.
     */
    protected void setInitMethodIfNeeded(BeanDefinitionBuilder builder, Class<?> clazz) {
        if (Initialisable.class.isAssignableFrom(clazz)) {
            builder.setInitMethodName(Initialisable.PHASE_NAME);
        }
    }

    /**
     * Likewise, Spring calls dispose when it destroys the bean.
     */
    protected void setDestroyMethodIfNeeded(BeanDefinitionBuilder builder, Class<?> clazz) {
        if (Disposable.class.isAssignableFrom(clazz)) {
            builder.setDestroyMethodName(Disposable.PHASE_NAME);
        }
    }

    /**
     * The element's children are not parsed as beans of their own.
     */
    protected void setNoRecurseOnDefinition(BeanDefinition definition) {
        MuleHierarchicalBeanDefinitionParserDelegate.setFlag(definition, MuleHierarchicalBeanDefinitionParserDelegate.MULE_NO_RECURSE);
    }

    /**
     * Hands the config that config-ref names to the processor, which looks it up by that name.
     */
    protected void parseConfigRef(Element element, BeanDefinitionBuilder builder) {
        // Only the name is stored. findOrCreate resolves it in the registry when the processor
        // runs, so the config need not exist at parse time.
        parseProperty(builder, element, "config-ref", "moduleObject");
    }

    /**
     * Adds the processor to the message processors of the flow that holds it.
     */
    @SuppressWarnings("unchecked")
    protected void attachProcessorDefinition(ParserContext parserContext, BeanDefinition definition) {
        // Requires the element to sit inside a containing bean such as a flow. The first processor
        // creates the list and later ones are appended, so the order follows the XML.
        MutablePropertyValues values = parserContext.getContainingBeanDefinition().getPropertyValues();
        if (values.getPropertyValue("messageProcessors") == null) {
            values.addPropertyValue("messageProcessors", new ManagedList<Object>());
        }
        ((List<Object>) values.getPropertyValue("messageProcessors").getValue()).add(definition);
    }
}
