/*
 * Exercises SourceImpl on its own: the type defaults to INTERNAL when only a name is given, the
 * URL is checked and kept in normalized form, and sources order by name first and type second.
 */
package com.bralatro.common.model.alias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;

import org.junit.Test;

public class SourceImplTest {

    @Test
    public void describesADataSource() {
        SourceImpl source = new SourceImpl("feeds");
        assertEquals(SourceType.INTERNAL, source.getType());
        source.setType(SourceType.AUTO_PROFILING);
        assertEquals(SourceType.AUTO_PROFILING, source.getType());

        // The scheme is given in upper case and expected back in lower case; setting null clears
        // the URL.
        source.setUrl("HTTP://localhost:8080/feed");
        assertEquals("http://localhost:8080/feed", source.getUrl());
        source.setUrl(null);
        assertNull(source.getUrl());
    }

    @Test
    public void malformedUrlIsRefused() {
        SourceImpl source = new SourceImpl("feeds");
        // A string with no scheme is refused with a runtime exception that wraps the
        // MalformedURLException.
        try {
            source.setUrl("no scheme here");
            fail();
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof MalformedURLException);
        }
    }

    @Test
    public void ordersByNameThenType() {
        SourceImpl alpha = new SourceImpl("alpha", SourceType.SCRAPING);
        SourceImpl betaInternal = new SourceImpl("beta", SourceType.INTERNAL);
        SourceImpl betaScraping = new SourceImpl("beta", SourceType.SCRAPING);
        // Names decide first ("alpha" before "beta"); with equal names the type decides, and equal
        // name and type compare as 0.
        assertTrue(alpha.compareTo(betaInternal) < 0);
        assertTrue(betaInternal.compareTo(betaScraping) < 0);
        assertEquals(0, betaScraping.compareTo(new SourceImpl("beta", SourceType.SCRAPING)));
    }
}
