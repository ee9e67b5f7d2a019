/*
 * Builds one Hibernate session factory over an in-memory H2 database for the whole class, saves
 * assets, MIME data, profile components and sources through it, and reads them back in a fresh
 * session to check that the mapped fields survive the round trip. The tables are created from the
 * annotated classes. The database and factory outlive single tests, so rows saved by one test stay
 * visible to the others, and the names each test saves must not clash.
 */
package com.bralatro.common.model.alias;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bralatro.common.model.asset.Asset;
import com.bralatro.common.model.asset.AssetContentsImpl;
import com.bralatro.common.model.asset.AssetFactory;
import com.bralatro.common.model.asset.AssetFormat;
import com.bralatro.common.model.asset.AssetImpl;
import com.bralatro.common.model.asset.AssetType;
import com.bralatro.common.model.asset.MimeType;
import com.bralatro.common.model.asset.MimeTypeCategory;
import com.bralatro.common.model.asset.MimeTypeCategoryImpl;
import com.bralatro.common.model.asset.MimeTypeContext;
import com.bralatro.common.model.asset.MimeTypeContextImpl;
import com.bralatro.common.model.asset.MimeTypeImpl;
import com.bralatro.common.model.entityprofile.EntityProfileComponentMetaImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Maps the entities as a caller would and stores them in an in-memory database.
 */
public class EntityMappingTest {

    /**
     * Shared by every test; it is built once before them and closed once after them.
     */
    private static SessionFactory _sessionFactory;

    @BeforeClass
    public static void buildSessionFactory() {
        // hbm2ddl "create" builds the tables from the mappings at startup, DB_CLOSE_DELAY=-1 keeps
        // the in-memory database alive after a connection closes so the next session can read what
        // one session committed, and with the second-level cache off, loads come from the
        // database.
        _sessionFactory = new AnnotationConfiguration()
            .addAnnotatedClass(AssetImpl.class)
            .addAnnotatedClass(AssetContentsImpl.class)
            .addAnnotatedClass(MimeTypeImpl.class)
            .addAnnotatedClass(MimeTypeCategoryImpl.class)
            .addAnnotatedClass(MimeTypeContextImpl.class)
            .addAnnotatedClass(SourceImpl.class)
            .addAnnotatedClass(EntityProfileComponentMetaImpl.class)
            .setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
            .setProperty("hibernate.connection.driver_class", "org.h2.Driver")
            .setProperty("hibernate.connection.url", "jdbc:h2:mem:entities;DB_CLOSE_DELAY=-1")
            .setProperty("hibernate.connection.username", "sa")
            .setProperty("hibernate.hbm2ddl.auto", "create")
            .setProperty("hibernate.cache.use_second_level_cache", "false")
            .buildSessionFactory();
    }

    @AfterClass
    public static void closeSessionFactory() {
        _sessionFactory.close();
    }

    /**
     * Saves all given entities in one session and one transaction, so they commit together; the
     * session is closed in finally even when commit throws, which lets assertRefused catch the
     * failure.
     */
    private static void save(Object... entities) {
        Session session = _sessionFactory.openSession();
        try {
            session.beginTransaction();
            for (Object entity : entities) {
                session.save(entity);
            }
            session.getTransaction().commit();
        } finally {
            session.close();
        }
    }

    @Test
    public void entitiesComeBackAsSaved() {
        // The name is the URI's fragment, so the loaded MIME type's profile component is expected
        // to report "Ringtone".
        EntityProfileComponentMetaImpl component = new EntityProfileComponentMetaImpl("urn:profile#Ringtone");
        MimeType mimeType = AssetFactory.createMimeType("audio/midi", new HashSet<String>(Arrays.asList("mid", "midi")), component);
        MimeTypeCategory category = AssetFactory.createMimeTypeCategory("urn:category#Sound");
        category.getMimeTypes().add(mimeType);
        MimeTypeContext context = AssetFactory.createMimeTypeContext("preview", mimeType, category, component);
        Asset asset = AssetFactory.createAsset("tune.mid", AssetType.SOUND, AssetFormat.MIDI, category, mimeType,
                new byte[] {1, 2, 3}, "a tune");
        SourceImpl source = new SourceImpl("crawler", SourceType.SCRAPING);
        source.setUrl("http://localhost/feed");
        // Everything the asset, context and MIME type refer to goes into the same transaction as
        // they do.
        save(component, mimeType, category, context, asset, source);
        // a saved clone keeps its own contents and leaves the original's in place
        save(asset.cloneAsset());

        Session session = _sessionFactory.openSession();
        try {
            // A new session holds none of the saved instances, so each get reads the row back from
            // the database.
            Asset loadedAsset = (Asset)session.get(AssetImpl.class, asset.getID());
            assertEquals("tune.mid", loadedAsset.getName());
            assertEquals(AssetType.SOUND, loadedAsset.getType());
            assertEquals(AssetFormat.MIDI, loadedAsset.getFormat());
            // The size follows from the three content bytes.
            assertEquals(3, loadedAsset.getSize());
            assertArrayEquals(new byte[] {1, 2, 3}, loadedAsset.getContents().getBytes());
            // Compares the in-memory category with the loaded instance, so equality has to hold
            // between two instances of the same row.
            assertEquals(category, loadedAsset.getMimeTypeCategory());
            assertEquals("audio/midi", loadedAsset.getMimeTypeString());

            MimeType loadedMimeType = (MimeType)session.get(MimeTypeImpl.class, mimeType.getId());
            assertEquals(new HashSet<String>(Arrays.asList("mid", "midi")), loadedMimeType.getFileExtensions());
            assertEquals("Ringtone", loadedMimeType.getMimeTypeProfileComponent().getName());

            MimeTypeCategory loadedCategory = (MimeTypeCategory)session.get(MimeTypeCategoryImpl.class, category.getId());
            assertEquals("Sound", loadedCategory.getName());
            // Set equality compares elements, so the loaded category must hold just the loaded
            // midi type.
            assertEquals(Collections.singleton(loadedMimeType), loadedCategory.getMimeTypes());

            MimeTypeContext loadedContext = (MimeTypeContext)session.get(MimeTypeContextImpl.class, context.getId());
            assertEquals("preview", loadedContext.getName());
            assertEquals(loadedMimeType, loadedContext.getMimeType());

            Source loadedSource = (Source)session.get(SourceImpl.class, source.getId());
            assertEquals("crawler", loadedSource.getName());
            assertEquals(SourceType.SCRAPING, loadedSource.getType());
            assertEquals("http://localhost/feed", loadedSource.getUrl());
        } finally {
            session.close();
        }
    }

    @Test
    public void sourcesThatBreakTheMappingRulesAreRefused() {
        // Once this "scraper" scraping source is stored, a second one with the same name and type
        // is expected to fail, as is a source with no name.
        save(new SourceImpl("scraper", SourceType.SCRAPING));
        assertRefused(new SourceImpl("scraper", SourceType.SCRAPING));
        assertRefused(new SourceImpl(null, SourceType.INTERNAL));
        // the same name with another type is a different source
        save(new SourceImpl("scraper", SourceType.AUTO_PROFILING));
    }

    /**
     * Passes only when the save throws a HibernateException; a save that succeeds fails the test
     * and names the entity.
     */
    private static void assertRefused(Object entity) {
        try {
            save(entity);
            fail("saved " + entity);
        } catch (HibernateException expected) {
        }
    }
}
