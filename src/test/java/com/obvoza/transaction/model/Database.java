package com.obvoza.transaction.model;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * The persistence unit on the PostgreSQL of this machine that .ci/run starts.
 */
final class Database {

    /** Starts the unit on a fresh schema; any DDL statement that fails stops the start. */
    static EntityManagerFactory start() {
        Map<String, String> properties = new HashMap<>();
        properties.put("javax.persistence.jdbc.url", "jdbc:postgresql://localhost:5432/txmodel");
        properties.put("javax.persistence.jdbc.user", "txmodel");
        properties.put("javax.persistence.jdbc.password", "txmodel");
        properties.put("javax.persistence.schema-generation.database.action", "drop-and-create");
        properties.put("hibernate.hbm2ddl.halt_on_error", "true");
        return Persistence.createEntityManagerFactory("transaction-model", properties);
    }

    static <T> T inTransaction(EntityManagerFactory emf, Function<EntityManager, T> work) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            T result = work.apply(em);
            em.getTransaction().commit();
            return result;
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    static void run(EntityManagerFactory emf, Consumer<EntityManager> work) {
        inTransaction(emf, em -> {
            work.accept(em);
            return null;
        });
    }

    /**
     * Stores the fixture's host, issuer, agent and merchant, which cascades to its agreement and
     * terminal, then the other entities in order.
     */
    static void persist(EntityManager em, Fixtures f, Object... others) {
        for (Object entity : new Object[] {f.host, f.issuer, f.agent, f.merchant}) {
            em.persist(entity);
        }
        for (Object entity : others) {
            em.persist(entity);
        }
    }
}
