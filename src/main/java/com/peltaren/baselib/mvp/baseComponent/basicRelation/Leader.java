package com.peltaren.baselib.mvp.baseComponent.basicRelation;

/**
 * Marks the party a presenter or model reports to: a screen for a presenter, a presenter for a
 * model.
 */
public interface Leader {

}
