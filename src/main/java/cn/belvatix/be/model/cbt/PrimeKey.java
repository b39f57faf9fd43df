package cn.belvatix.be.model.cbt;

/**
 * A key that unlocks premium content.
 */
public class PrimeKey {
}
