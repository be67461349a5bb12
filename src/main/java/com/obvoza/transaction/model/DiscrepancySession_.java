package com.obvoza.transaction.model;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for DiscrepancySession.
 *
 */
@StaticMetamodel(DiscrepancySession.class)
public abstract class DiscrepancySession_ extends AbstractSession_
{

}
