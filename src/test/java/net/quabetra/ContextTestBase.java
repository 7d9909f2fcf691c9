/*
 * Gives every database test the context's DataSource, a JdbcTemplate helper, a tolerant numeric
 * assert and a schema load that runs before the first test method.
 */
package net.quabetra;

import java.sql.Connection;

import javax.sql.DataSource;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** The real context on MariaDB; schema.sql is loaded once a run, and every test rolls back. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
@Transactional
public abstract class ContextTestBase {
    /**
     * Static, so every subclass in the JVM shares it: only the first test run loads schema.sql.
     */
    private static boolean schemaLoaded;

    @Autowired
    protected DataSource dataSource;

    protected JdbcTemplate jdbc() {
        return new JdbcTemplate(dataSource);
    }

    /**
     * Widens the actual value to double, so Float, Long or Integer getters compare with a literal
     * within 1e-6; a null actual throws NullPointerException.
     */
    static void eq(double expected, Number actual) {
        assertEquals(expected, actual.doubleValue(), 1e-6);
    }

    @Before
    public void loadSchema() throws Exception {
        if (!schemaLoaded) {
            try (Connection connection = dataSource.getConnection()) {
                ScriptUtils.executeSqlScript(connection, new ClassPathResource("schema.sql"));
            }
            // Set only after the script ran without throwing, so a failed load is tried again
            // before the next test.
            schemaLoaded = true;
        }
    }
}
