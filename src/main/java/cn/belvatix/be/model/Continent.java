/*
 * Six continents as plain constants; ordinals follow declaration order, with Africa as 0.
 */
package cn.belvatix.be.model;

/**
 * Continent of a country.
 */
public enum Continent {
    Africa,
    Asia,
    Europe,
    NorthAmerica,
    SouthAmerica,
    Oceania
}
