package io.soltatro.assistant;

/**
 * Has no fields or methods. Only its presence matters.
 */
public class DataBindingTriggerClass {

   /*
    This class is used as a trigger for the data binding compiler.
   */
}
