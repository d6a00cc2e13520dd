package dotnet.proxy.transformers;

import dotnet.proxy.DotNetConnector;

import org.mule.api.transformer.DiscoverableTransformer;
import org.mule.api.transformer.TransformerException;
import org.mule.transformer.AbstractTransformer;
import org.mule.transformer.types.DataTypeFactory;

/**
 * <code>DotNetConnectorScopeEnumEnumTransformer</code> transforms the 'String'
 * types
 * argument in a dotnet.proxy.DotNetConnector.ScopeEnum argument. The
 * operation String is the instance of the ScopeEnum enum.
 */
public class DotNetConnectorScopeEnumEnumTransformer extends AbstractTransformer implements DiscoverableTransformer {

    /**
     * Default weighting 1 for discovery; Mule uses it to rank this transformer against others that
     * also convert String to ScopeEnum.
     */
    private int weighting = DEFAULT_PRIORITY_WEIGHTING;

    /**
     * Only String sources are registered, so the cast in doTransform holds for inputs routed here.
     */
    public DotNetConnectorScopeEnumEnumTransformer()
    {
        // Register input data type, in this case String
        registerSourceType(DataTypeFactory.create(String.class));

        // Set the transformer's return type
        setReturnClass(DotNetConnector.ScopeEnum.class);

        // Optionally set the name of the transformer
        setName("DotNetConnectorScopeEnumEnumTransformer");
    }

    @Override
    protected Object doTransform(Object src, String encoding) throws TransformerException {

        // Enum is a Generics class, the String passed will correspond to the value 
        // of one of its instances
        return Enum.valueOf (DotNetConnector.ScopeEnum.class, (String)src);
    }

    public int getPriorityWeighting() {
        return weighting;
    }

    public void setPriorityWeighting(int weighting) {
        this.weighting = weighting;
    }
}
