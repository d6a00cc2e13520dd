/*
 * Checks that a started Mule context's registry yields a transformer from String to ScopeEnum. The
 * transformer should map a scope name to its constant and reject a name that matches no constant.
 */
package dotnet.proxy.transformers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import dotnet.proxy.DotNetConnector.ScopeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mule.api.MuleContext;
import org.mule.api.transformer.Transformer;
import org.mule.context.DefaultMuleContextFactory;
import org.mule.transformer.types.DataTypeFactory;

public class DotNetConnectorScopeEnumEnumTransformerTest {

    private MuleContext muleContext;

    @Before
    public void startMule() throws Exception {
        muleContext = new DefaultMuleContextFactory().createMuleContext();
        muleContext.start();
    }

    @After
    public void stopMule() {
        muleContext.dispose();
    }

    @Test
    public void registryFindsTheTransformerForScopeNames() throws Exception {
        // The lookup goes by source and target data types, the same way evaluateAndTransform finds
        // a converter for a String attribute.
        Transformer transformer = muleContext.getRegistry().lookupTransformer(DataTypeFactory.create(String.class), DataTypeFactory.create(ScopeEnum.class));
        assertEquals(ScopeEnum.Transient, transformer.transform("Transient"));
        try {
            // "Bogus" matches no ScopeEnum constant; any exception counts as the expected
            // rejection.
            transformer.transform("Bogus");
            fail("an unknown scope name was accepted");
        } catch (Exception expected) {
        }
    }
}
