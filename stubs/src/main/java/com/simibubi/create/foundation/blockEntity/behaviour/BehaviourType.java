// Stands in for Create's BehaviourType.
package com.simibubi.create.foundation.blockEntity.behaviour;

public record BehaviourType<T>(String name) { }
