/*
 * Runs SpringJdbcService calls against an in-memory H2 database and checks the returned counts and
 * rows.
 */
package com.quatatec.sun.common.service.jdbc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class SpringJdbcServiceTest {

    @Test
    public void savesReadsUpdatesCountsAndDeletes() {
        SpringJdbcService service = new SpringJdbcService();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after a connection closes, so the
        // table created by one call is still there for the next.
        service.setJdbcTemplate(new JdbcTemplate(new DriverManagerDataSource("jdbc:h2:mem:sun;MODE=MySQL;DB_CLOSE_DELAY=-1")));
        service.update("CREATE TABLE shop (id INT PRIMARY KEY, name VARCHAR(20))");
        assertEquals(1, service.save("INSERT INTO shop VALUES (?, ?)", new Object[]{1, "one"}));
        assertEquals(1, service.save("INSERT INTO shop VALUES (?, ?)", new Object[]{2, "two"}));
        // Row maps are keyed by H2's upper-case column name, hence "NAME" for the name column.
        assertEquals("one", service.get("SELECT name FROM shop WHERE id = ?", new Object[]{1}).get(0).get("NAME"));
        assertEquals(1, service.update("UPDATE shop SET name = 'uno' WHERE id = 1"));
        assertEquals("uno", service.get("SELECT name FROM shop ORDER BY id").get(0).get("NAME"));
        assertEquals(2, service.getcount("SELECT id FROM shop"));
        assertEquals(1, service.delete("DELETE FROM shop WHERE id = ?", new Object[]{2}));
        assertEquals(1, service.getcount("SELECT id FROM shop"));
    }
}
