/*
 * Holds two fixed string lists and two character filters. Both filters walk the input one
 * character at a time and append the characters they keep, so the output keeps the input's order
 * and adds nothing except the optional space substitution. filterCharacters$default turns a bit
 * mask into filterCharacters' two flags. An empty input gives an empty result from either filter.
 */
package app.generation;

import java.util.List;
import lb.q_2;
import app.settings.x_2;
import qc.i_2;

/**
 * Cannot be instantiated itself, and every member is static, so callers use it only through the
 * class name.
 */
public abstract class PromptLibrary {
   /**
    * Fixed English scene descriptions, one complete prompt per entry, built from the array by
    * q_2.v2. They mix invented scenes with well-known figures, characters and landmarks, and a few
    * ask for a specific resolution such as 4k or 8k.
    */
   public static final List imagePrompts = q_2.v2(new String[]{"A muscular man standing confidently on a sunlit beach, holding a frosty beer in one hand, with roaring waves crashing against the shore. The sky is ablaze with vibrant colors as the sun sets on the horizon, casting a warm glow. The scene is ultra-realistic and captured in stunning 8k resolution, emphasizing the details of the sand, water, and sunset.",
           "A large, fluffy orange cat playfully climbing a cute, whimsical tree with colorful leaves. The sunlight filters through the branches, creating a warm and inviting atmosphere. The image is rendered in high quality, showcasing the intricate fur texture and the charm of the tree.",
           "A mystical forest filled with towering trees, where glowing mushrooms emit a soft, otherworldly light amidst ethereal fog swirling around. The ground is covered in lush greenery and vibrant flowers, creating a dreamlike ambiance. The scene is depicted in 4k resolution to highlight the enchanting details.",
           "A graceful woman in a flowing red dress twirls and dances joyfully beneath a majestic waterfall, with droplets sparkling like diamonds around her. Rainbow reflections dance across her figure as the water cascades down, creating a cinematic moment filled with beauty and motion.",
           "An old, grand library filled with dusty bookshelves that stretch towards the ceiling, adorned with countless ancient tomes. Floating candles flicker softly in the dim light, casting shadows that add a sense of mystery and wonder. The details of the library's architecture and the dust particles in the air create a richly detailed scene.",
           "A space explorer clad in a sleek, futuristic suit walks confidently on a distant planet, surrounded by breathtaking alien landscapes. Above, magnificent rings encircle the planet, casting a stunning glow. The image captures the vastness of space and the beauty of the extraterrestrial environment in high resolution.",
           "A whimsical scene depicting Albert Einstein, with wild hair, surfing on a futuristic hoverboard through a glowing neon tunnel filled with vibrant colors and lights. The background is a whirlwind of movement, enhancing the playful and imaginative atmosphere of this iconic figure in an unusual setting.",
           "An imaginative portrayal of Leonardo da Vinci, surrounded by his sketches and paintings, meticulously creating a new artwork that depicts a robot uprising in a steampunk world. The room is filled with gadgets and tools, blending the old and the new in a visually captivating scene.",
           "Marilyn Monroe performs passionately on stage in a fantastical space opera, wearing an elaborate gown that glimmers under the bright stage lights. The backdrop features cosmic elements like stars and planets, creating an enchanting atmosphere as she captivates the audience.",
           "Nikola Tesla stands resolutely in front of a massive electric storm, his eyes focused and determined as he uses his hands to control bolts of lightning. The dramatic sky is filled with swirling clouds and flashes of electricity, showcasing the intensity of the moment.",
           "Beyonc\u00e9 leads an intergalactic resistance on a distant planet, surrounded by a diverse group of alien allies. The landscape is vibrant and otherworldly, filled with unique flora and futuristic technology, as she inspires hope and courage in her companions.",
           "Michael Jackson, dressed in his iconic outfit, performs a mesmerizing moonwalk on the surface of the actual moon. Earth glows brightly in the distance, providing a stunning backdrop to this unforgettable performance, capturing the magic of the moment.",
           "Cleopatra, adorned in regal attire, holds court in a futuristic pyramid made entirely of glass, reflecting the dazzling lights around her. Robotic servants attend to her, blending ancient royalty with advanced technology in an eye-catching setting.",
           "Winston Churchill is depicted engaging in a tense game of chess with a sleek, advanced robot in a Victorian-style mansion filled with steam-powered technology. The room is richly decorated, adding an air of sophistication and intrigue to this imaginative scenario.",
           "Frida Kahlo is portrayed in her studio, passionately painting a surreal landscape of floating islands in the sky. Surrounding her are vibrant flowers blooming mid-air, capturing her artistic spirit and the enchanting nature of her imagination.",
           "The Great Wall of China winds majestically through a snowy, futuristic landscape. Holographic guards patrol the area, adding a blend of history and technology, while the serene beauty of the snow-covered mountains enhances the overall scene.",
           "In a reimagined futuristic Paris, the Eiffel Tower stands transformed into a massive solar energy tower, surrounded by drones flying overhead. The cityscape glows with modernity, showcasing a harmonious blend of innovation and iconic architecture.",
           "The Colosseum in ancient Rome is depicted in an alternate history where gladiators are powerful robots battling for human spectators. The scene is filled with excitement and tension as the crowd watches in awe, surrounded by the grandeur of ancient architecture.",
           "Stonehenge is illuminated under the soft light of a full moon, with strange symbols floating around the ancient stones. The atmosphere is mystical and otherworldly, creating a sense of wonder and curiosity about the secrets of the past.",
           "The Taj Mahal is surrounded by hovering gardens and reflecting pools that glow with a soft, ethereal light at night. The intricate details of the architecture are enhanced by the magical ambiance, creating a breathtaking scene.",
           "The pyramids of Giza are reimagined as sleek, glass-covered structures in a futuristic Egypt, glinting in the sunlight. Surrounding them are advanced technologies and vibrant life, merging history with a vision of the future.",
           "The Parthenon, illuminated by soft neon lights, stands proudly in the middle of a cyberpunk Athens. The blend of ancient architecture with futuristic elements creates a visually striking contrast, showcasing the evolution of culture.",
           "A mysterious deep-sea creature glides gracefully through an underwater city filled with colorful, bioluminescent plants that light up the surroundings. The scene is captivating, revealing the beauty and mystery of the ocean depths.",
           "A time traveler steps through a shimmering portal into an alternate medieval world where magic and technology coexist. The landscape is filled with fantastical elements, blending the charm of the medieval era with futuristic innovations.",
           "A massive airship sails majestically through a sky filled with dark storm clouds, with lightning crackling around its metallic body. The scene captures the grandeur and adventure of exploration amidst nature's fury.",
           "A tropical island features glowing trees and a hidden temple buried deep in the jungle, softly illuminated by the evening light. The vibrant colors and exotic flora create a captivating and enchanting atmosphere.",
           "A lone astronaut floats silently through the wreckage of an abandoned spaceship in deep space, surrounded by stars twinkling in the distance. The solitude and vastness of the scene evoke feelings of exploration and discovery.",
           "A vibrant carnival set in a futuristic world features robotic performers entertaining a diverse crowd of humans and aliens. The atmosphere is lively, with colorful lights and innovative attractions creating a sense of wonder.",
           "A serene garden sits atop a towering skyscraper in a futuristic city, filled with vibrant flowers and lush greenery. Flying cars whiz by in the distance, contrasting the tranquility of the garden with the hustle of city life.",
           "A giant clock tower looms over a sleepy town, its gears and mechanisms visible as if time has stopped completely. The scene is enveloped in a foggy atmosphere, adding to the sense of mystery and stillness.",
           "A detective in a noir-style city chases a shadowy figure through rain-soaked streets illuminated by neon signs. The gritty ambiance and tension of the pursuit create a captivating visual narrative.",
           "A massive mountain range towers in the background, with floating islands connected by lush vines, while waterfalls cascade down into the clouds below. The scene is a breathtaking blend of fantasy and natural beauty.",
           "Goku is depicted in a powerful stance, charging up for a Kamehameha in a futuristic city setting. His golden hair shines brightly as he focuses, with flying cars and advanced buildings forming the backdrop.",
           "Spider-Man swings gracefully through a vibrant futuristic city, expertly dodging lasers fired by robotic enemies. The dynamic action captures the thrill of his movement amidst a dazzling urban landscape.",
           "A giant robot stands tall, battling off an alien invasion in the heart of a crumbling cityscape. Explosions and debris fill the air, emphasizing the intensity of the struggle and the heroism of the mechanical defender.",
           "Naruto stands on a mountaintop, gazing out over a vast landscape filled with mystical, glowing creatures soaring through the sky. The image captures his determination and the beauty of the world around him.",
           "A pack of wolves with glowing eyes sprint through a snow-covered forest at twilight, their breath visible in the cold air. The enchanting atmosphere highlights the beauty of the wild and the mystery of the night.",
           "A mystical tiger with shimmering golden fur walks confidently through a dense jungle filled with floating, glowing flowers. The scene is vibrant and enchanting, showcasing the magical nature of this creature's habitat.",
           "Sailor Moon transforms dramatically in front of a massive futuristic moon base, with stars shining brightly above. The energy of her transformation radiates throughout the scene, capturing the essence of her character.",
           "A sleek black panther prowls through a neon-lit jungle, its eyes glowing with an otherworldly light. The contrasting colors of the jungle create a vivid and captivating atmosphere filled with mystery.",
           "Godzilla emerges ferociously from the sea to battle a massive mechanical monster in a futuristic Tokyo. The scene is filled with chaos and excitement, showcasing the clash between nature and technology.",
           "An anime-style character stands heroically on a cliff, overlooking a fierce battle between giant mechs below. The wind whips through their hair, creating a dramatic and dynamic moment in this action-packed scene.",
           "A cute cat dressed in shining armor, complete with a sword and shield, stands proudly in a fantasy-style medieval kingdom. The vibrant colors and playful atmosphere create a whimsical and enchanting image.",
           "Wonder Woman battles a fierce dragon in the heart of an enchanted forest, her glowing lasso illuminating the scene. The clash of their powers creates a breathtaking moment filled with magic and adventure.",
           "A magical creature roams through a whimsical forest filled with giant flowers and glowing plants. The enchanting atmosphere invites viewers into a world of wonder and imagination.",
           "A dystopian rebel leader stands atop a makeshift platform, addressing a large crowd in a ruined city, inspiring hope and courage in the faces of their followers. The scene is charged with emotion and determination.",
           "A bustling sci-fi cityscape is alive with activity, featuring hovering vehicles and vibrant neon lights illuminating the night sky. The energy of the metropolis is captured in this futuristic vision.",
           "A royal ball takes place in a grand palace, where elegantly dressed attendees dance gracefully under the glittering chandeliers. The luxurious setting and opulent attire create a scene of splendor and sophistication.",
           "A peaceful medieval village lies under a breathtaking starry sky, with warm lanterns lighting the cobblestone streets. The tranquility of the night enhances the charm of the quaint setting.",
           "An ancient sorcerer stands in a mystical cave, casting a powerful spell that illuminates the dark surroundings with vibrant colors. The intensity of the moment is palpable as magic fills the air.",
           "A fantastical airship sails gracefully above a collection of floating islands in the sky, the imaginative design and vibrant colors creating a sense of adventure and wonder.",
           "A gothic cathedral stands tall and imposing, adorned with intricately carved gargoyles and a full moon casting eerie shadows. The scene is haunting yet captivating, showcasing the beauty of gothic architecture.",
           "A magical garden bursts with color, featuring giant flowers that seem to dance in the breeze, surrounded by colorful butterflies fluttering about. The enchanting atmosphere invites viewers into a world of fantasy.",
           "Elon Musk sits inside a sleek, futuristic spaceship alongside Nikola Tesla, who is energetically explaining the principles of wireless energy transmission. The cockpit is filled with holographic displays and blinking lights, showcasing advanced technology and their shared vision for the future.",
           "Albert Einstein and Sherlock Holmes are engaged in a spirited discussion in a Victorian-style study, surrounded by books, scientific instruments, and a glowing fireplace. The atmosphere is filled with intrigue as they contemplate the mysteries of the universe.",
           "Cleopatra and Wonder Woman stand united in a grand arena, ready to face a common enemy. The backdrop features ancient Egyptian architecture alongside futuristic elements, blending history with mythology in a captivating setting.",
           "Leonardo da Vinci sketches designs for a flying machine while sitting at a table with Tony Stark, who showcases his latest Iron Man suit prototype. The room is filled with sketches and blueprints, merging art and technology.",
           "Marilyn Monroe and Elvis Presley perform a duet in a glamorous retro diner, filled with vibrant neon lights and a lively crowd. Their captivating performance draws everyone's attention in this nostalgic scene.",
           "Nikola Tesla and Albert Einstein collaborate on a groundbreaking experiment in a laboratory filled with glowing apparatuses and swirling energy. The atmosphere is charged with creativity and scientific discovery.",
           "Harry Potter and Katniss Everdeen strategize together in a hidden chamber, surrounded by magical artifacts and archery gear. The blending of their worlds creates an atmosphere of hope and resistance.",
           "A giant robot, reminiscent of Transformers, stands protectively over a group of children in a futuristic cityscape, as they gaze in awe at the towering structures and flying vehicles above.",
           "Frida Kahlo and Van Gogh are painting together in a vibrant garden filled with surreal flowers and swirling skies, their unique styles merging to create a beautiful tapestry of color.",
           "Sailor Moon and Spider-Man team up to save a city under attack by giant robots, with skyscrapers crumbling in the background and vibrant energy beams illuminating the scene.",
           "A massive dragon perched atop the Eiffel Tower, while Gandalf the Grey casts a spell to ward off a looming dark cloud above Paris. The city below is bathed in the warm glow of twilight.",
           "Wonder Woman and Sherlock Holmes stand in a foggy London street, investigating a mysterious crime scene together, blending heroism and intellect in a captivating narrative.",
           "A cyberpunk version of Thor wields his enchanted hammer, Mj\u00f6lnir, against a backdrop of a neon-lit city while battling futuristic villains in a high-stakes showdown.",
           "A steampunk version of Captain America and Iron Man engage in an aerial battle with flying ships above a Victorian-era city, showcasing their iconic powers in an imaginative setting.",
           "An adorable clay penguin joins forces with a mischievous raccoon, navigating through a whimsical world filled with vibrant clay structures and quirky creatures.",
           "Godzilla and King Kong face off in a dramatic showdown amidst the skyline of a futuristic Tokyo, where skyscrapers crumble under the force of their battle.",
           "Naruto and Luffy from One Piece team up in a vibrant pirate ship sailing through a mystical sea filled with magical creatures and floating islands.",
           "A black panther and a mystical tiger join forces in an enchanted jungle, their eyes glowing as they protect their territory from invading creatures.",
           "A time traveler meets a Viking warrior in an ancient village, exchanging stories and knowledge while the sunset casts a golden hue over the landscape.",
           "A giant robot stands in the background, while a group of children with glowing swords embark on a quest in a lush fantasy world filled with mythical creatures.",
           "A celestial being floats above a futuristic city, casting shimmering light down onto the streets, where characters from various realms gather in awe.",
           "Peter Parker and Bruce Wayne share ideas in a tech-filled workshop, brainstorming ways to improve their gadgets and technology for heroics.",
           "A mysterious half-mask with one side painted using traditional brushstrokes in earthy tones, and the other side digitized into glowing neon pixels, symbolizing the blend of traditional and digital artistry."});
   /**
    * Words and phrases for young people, in mixed case, some made of several words or containing
    * apostrophes or accents. Several entries repeat, for example "Little guy" three times and
    * "Adolescent" four times, so any code that counts or indexes entries sees those repeats.
    */
   public static final List childWords = q_2.v2(new String[]{"Kid", "Youngster", "Toddler", "Infant", "Baby", "Newborn",
           "Tot", "Little one", "Youth", "Adolescent", "Teenager", "Teen", "Junior", "Minor", "Lad", "Lass", "Preteen",
           "Preteenager", "Youngling", "Young'un", "Pupil", "Schoolboy", "Schoolgirl", "Kiddo", "Juvenile",
           "Young person", "Girl", "Boy", "Offspring", "Little guy", "Little girl", "Bambino", "Babe", "Preschooler",
           "Baby boy", "Baby girl", "Boy child", "Girl child", "Little tyke", "Wee one", "Toddling", "Small child",
           "Young boy", "Young girl", "Young adult", "Daughter", "Son", "Tiny tot", "Little darling", "Little fellow",
           "Little lady", "Young child", "Little guy", "Littlest one", "Darling child", "Dear child", "Adolescent",
           "Minor", "Junior", "Young man", "Young woman", "Manchild", "Boy wonder", "Girl wonder", "Little guy",
           "Little miss", "Little angel", "Offspring", "Descendant", "Progeny", "Girl scout", "Boy scout", "Alumnus",
           "Pupil", "Child star", "Underage", "Little chap", "Little missy", "Tiny tot", "Little boy blue",
           "Little girl blue", "Princesa", "Little brother", "Little sister", "Cherub", "Little brother",
           "Little sister", "Duckling", "Chick", "Girl boss", "Supergirl", "Wonder boy", "Big boy", "Big girl", "Runt",
           "Lil' guy", "Lil' girl", "Junior", "Offspring", "Youthful", "Adolescent", "Tiny one", "Minor", "Adolescent",
           "Sub-teen", "Small person", "Youngster", "Little one", "Babykins", "Tiddler"});

   /**
    * Chooses between two literal character sets through basicSet and, only for the basic set,
    * decides through replaceWithSpace whether a rejected character is dropped or turned into one
    * space. Each character is tested on its own, so the result never depends on neighbouring
    * characters.
    */
   public static final String filterCharacters(String initialString, boolean basicSet, boolean replaceWithSpace) {
      x_2.Y(initialString, "initialString");
      String originalString = initialString;
      String filteredString = "";

      // Walks the characters by index; an empty input skips the loop and returns the empty
      // starting value unchanged.
      for(int i = 0; i < originalString.length(); ++i) {
         char index = originalString.charAt(i);
         // The two set literals differ only by a trailing hyphen, so the hyphen is accepted only
         // on the path where basicSet is false.
         if (basicSet) {
            if (i_2.k3("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890 ()", index)) {
               // A kept character is added by building a new string from the whole prefix plus
               // that character, which keeps input order.
               StringBuilder builder = new StringBuilder();
               builder.append(filteredString);
               builder.append(index);
               filteredString = builder.toString();
            } else if (replaceWithSpace) {
               StringBuilder builder = new StringBuilder();
               builder.append(filteredString);
               builder.append(" ");
               filteredString = builder.toString();
            }
         } else if (i_2.k3("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890 ()-", index)) {
            StringBuilder builder = new StringBuilder();
            builder.append(filteredString);
            builder.append(index);
            filteredString = builder.toString();
         }
      }

      return filteredString;
   }

   // Bit 2 of the mask forces basicSet to false; bit 4 turns on replaceWithSpace.
   public static String filterCharacters$default(int mask, String initialString, boolean basicSet) {
      // replaceWithSpace only matters when basicSet is true, so once bit 2 is set, bit 4 changes
      // nothing. Worked masks: mask 0 keeps the caller's basicSet with no replacement; mask 4 with
      // basicSet true replaces rejected characters with spaces; mask 6 selects the set that allows
      // the hyphen, again with no replacement.
      return filterCharacters(initialString, (mask & 2) != 0 ? false : basicSet, (mask & 4) != 0);
   }

   /**
    * Tests each character against a literal of ASCII letters and digits only, with no parentheses,
    * hyphen or space. A plain space is kept through a separate comparison. Unlike
    * filterCharacters, it has no flags and never puts a space in place of a rejected character.
    */
   public static final String keepAlphanumeric(String initialString) {
      x_2.Y(initialString, "initialString");
      String originalString = initialString;
      String filteredString = "";

      // The same per-character pass as filterCharacters, with the result rebuilt from the prefix
      // each time a character is kept.
      for(int i = 0; i < originalString.length(); ++i) {
         char index = originalString.charAt(i);
         StringBuilder builder;
         if (i_2.k3("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890", index)) {
            builder = new StringBuilder();
            builder.append(filteredString);
            builder.append(index);
            filteredString = builder.toString();
         } else if (index == ' ') {
            builder = new StringBuilder();
            builder.append(filteredString);
            builder.append(index);
            filteredString = builder.toString();
         }
      }

      // On empty input this is the initial empty string, since the loop body never ran.
      return filteredString;
   }
}
