package com.obvoza.transaction.model.hibernate;

import java.util.Locale;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

/**
 * Physical naming in snake_case: a lower-case letter or digit followed by a capital gets an
 * underscore, then the name is lower-cased. "activeTerminal" becomes "active_terminal" and
 * "POS_USER_PASSWORD" becomes "pos_user_password". Logical names, which the mappings use in
 * constraints and references, are left as they are.
 */
public class SnakeCaseNamingStrategy extends PhysicalNamingStrategyStandardImpl {

    private static final long serialVersionUID = 1L;

    @Override
    public Identifier toPhysicalTableName(Identifier name, JdbcEnvironment context) {
        return toSnakeCase(name);
    }

    @Override
    public Identifier toPhysicalColumnName(Identifier name, JdbcEnvironment context) {
        return toSnakeCase(name);
    }

    private static Identifier toSnakeCase(Identifier name) {
        if (name == null) {
            return null;
        }
        String text = name.getText().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
        return Identifier.toIdentifier(text, name.isQuoted());
    }
}
